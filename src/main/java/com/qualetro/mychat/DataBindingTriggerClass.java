package com.qualetro.mychat;

/**
 * This class is here to trigger data binding class generation.
 */
public class DataBindingTriggerClass {
}
