/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalrator;

public class DataBindingInfo {
}
