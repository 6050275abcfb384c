package com.evmetra.x2corelib;

/**
 * State of a conversation that the server reports (1281).
 */
enum ConversationStatus {
    CLOSE
}
