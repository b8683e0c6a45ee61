/*
 * Declares an empty public class that has no declared members.
 */
package com.weltevan.app.aitool;

public class DataBindingTriggerClass {
}
