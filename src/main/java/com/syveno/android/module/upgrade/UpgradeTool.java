/*
 * A class with no fields or methods.
 */
package com.syveno.android.module.upgrade;

public class UpgradeTool {
}
