package com.evmetra.x2corelib.conversion;

/**
 * The customer service agent of the conversation.
 */
public class AgentInfo {
    public String agentId;
    public String agentName;
    public String level;
    public String avatar;
    public String talkId;
}
