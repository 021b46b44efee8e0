/*
 * Declares an empty class with no fields or methods.
 */
package com.fenrevio.touchvomodel.webservices.touch.output;

public class TEMPRegistroDispositivos {

}
