/*
 * Declares an empty class with no fields or methods.
 */
package com.fenrevio.touchvomodel.vo;

public class VOPessoa {

}
