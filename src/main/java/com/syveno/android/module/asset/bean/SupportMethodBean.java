package com.syveno.android.module.asset.bean;

/**
 * Earlier shape of the deposit method list; the deposit method screen now reads
 * SupportMethodBeanChange and only holds one of these.
 */
public class SupportMethodBean {
}
