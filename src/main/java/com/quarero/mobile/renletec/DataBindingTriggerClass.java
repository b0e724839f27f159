/*
 * Empty class whose only role is to carry the BindingBuildInfo annotation.
 */
package com.quarero.mobile.renletec;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
