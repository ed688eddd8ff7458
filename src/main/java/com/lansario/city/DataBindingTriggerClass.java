package com.lansario.city;

/** Empty class that triggers data binding code generation. */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {}
