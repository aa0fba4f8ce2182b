/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.dravirix.taskidriver;

public class DataBindingTriggerClass {
}
