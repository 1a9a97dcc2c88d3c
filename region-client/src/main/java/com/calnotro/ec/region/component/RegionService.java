/*
 * Server-side servant type joining both rpc operation forms with Ice.Object.
 */
package com.calnotro.ec.region.component;

public interface RegionService extends _RegionServiceOperations, _RegionServiceOperationsNC, Ice.Object
{
}
