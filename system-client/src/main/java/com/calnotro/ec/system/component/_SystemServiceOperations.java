/*
 * Servant-side rpc signature that also receives the Ice.Current of the incoming request.
 */
package com.calnotro.ec.system.component;

public interface _SystemServiceOperations
{
    /**
     * 服务执行
     **/
    String rpc(String method, String params, Ice.Current __current);
}
