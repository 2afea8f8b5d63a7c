/*
 * Declares an empty class with no fields or methods.
 */
package com.selmeto.mainpart;

public class GoogleNow {

}
