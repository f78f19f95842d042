/*
 * Declares an empty public class with no fields or methods.
 */
package com.elnevik.sugosure;

public class DataBindingTriggerClass {
}
