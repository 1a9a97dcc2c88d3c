/*
 * Servant-side rpc signature that also receives the Ice.Current call details.
 */
package com.calnotro.ec.warehouse.component;

public interface _WarehouseOperations
{
    String rpc(String method, String jsonStr, Ice.Current __current);
}
