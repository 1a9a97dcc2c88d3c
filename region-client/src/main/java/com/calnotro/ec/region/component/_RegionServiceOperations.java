/*
 * Servant-side rpc signature that also receives the incoming call's Ice.Current.
 */
package com.calnotro.ec.region.component;

public interface _RegionServiceOperations
{
    String rpc(String method, String params, Ice.Current __current);
}
