/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.beltanex.rider;

public class DataBindingTriggerClass {
}
