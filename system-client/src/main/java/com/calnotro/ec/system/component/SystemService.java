/*
 * Server-side servant type that joins the Ice object base with both rpc operation signatures.
 */
package com.calnotro.ec.system.component;

public interface SystemService extends Ice.Object, _SystemServiceOperations, _SystemServiceOperationsNC
{
}
