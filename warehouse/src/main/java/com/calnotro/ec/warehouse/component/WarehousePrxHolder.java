/*
 * Mutable box for a WarehousePrx, so a proxy can be handed back as an out value.
 */
package com.calnotro.ec.warehouse.component;

public final class WarehousePrxHolder
{
    public WarehousePrxHolder()
    {
    }

    public WarehousePrxHolder(WarehousePrx value)
    {
        this.value = value;
    }

    public WarehousePrx value;
}
