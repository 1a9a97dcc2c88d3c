/*
 * Empty package-private interface with no members or constants.
 */
package com.calnotro.ec.warehouse.component;

interface _Marker
{
}
