/*
 * The same rpc signature, without the Ice.Current call information.
 */
package com.calnotro.ec.region.component;

public interface _RegionServiceOperationsNC
{
    String rpc(String method, String params);
}
