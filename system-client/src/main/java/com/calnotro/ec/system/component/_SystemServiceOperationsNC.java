/*
 * Servant-side rpc signature without the per-request Ice.Current argument.
 */
package com.calnotro.ec.system.component;

public interface _SystemServiceOperationsNC
{
    /**
     * 服务执行
     **/
    String rpc(String method, String params);
}
