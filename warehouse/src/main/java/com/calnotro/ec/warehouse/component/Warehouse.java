/*
 * Server-side Warehouse object type, combining both rpc operation forms.
 */
package com.calnotro.ec.warehouse.component;

public interface Warehouse extends Ice.Object, _WarehouseOperations, _WarehouseOperationsNC
{
}
