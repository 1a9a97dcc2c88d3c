/*
 * Servant-side rpc signature without the Ice.Current argument.
 */
package com.calnotro.ec.warehouse.component;

public interface _WarehouseOperationsNC
{
    String rpc(String method, String jsonStr);
}
