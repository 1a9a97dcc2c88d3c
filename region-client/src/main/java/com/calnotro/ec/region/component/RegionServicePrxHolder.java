/*
 * Mutable box that lets a method hand a RegionServicePrx back to its caller by setting value.
 */
package com.calnotro.ec.region.component;

public final class RegionServicePrxHolder
{
    public RegionServicePrxHolder()
    {
    }

    public RegionServicePrxHolder(RegionServicePrx value)
    {
        this.value = value;
    }

    public RegionServicePrx value;
}
