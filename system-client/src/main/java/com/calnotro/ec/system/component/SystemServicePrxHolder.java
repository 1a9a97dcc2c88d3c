/*
 * Mutable box holding one SystemServicePrx, which is null unless it is set.
 */
package com.calnotro.ec.system.component;

final public class SystemServicePrxHolder
{
    public SystemServicePrxHolder()
    {
    }

    public SystemServicePrxHolder(SystemServicePrx value)
    {
        this.value = value;
    }

    public SystemServicePrx value;
}
