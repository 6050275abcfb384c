package com.evmetra.x2corelib.conversion;

/**
 * VER_OLD: a system event with "x" and "a" in its header; VER_NEW: a message with only "_id".
 */
public enum ProtocolVersion {
    VER_OLD,
    VER_NEW
}
