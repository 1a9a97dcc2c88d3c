/*
 * Declares an empty class with no fields or methods.
 */
package com.calnotro.ec.console.group;

public class MessageGroupClient {
}
