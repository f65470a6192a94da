package com.welrato.data.network.model;

/**
 * No setters exist, so both values are fixed by the constructor.
 */
public class CardUpdate
{
    @b5.c_2("MemberIdCardRequestKey") private int memberIdCardRequestKey;
    @b5.c_2("IsCancelled") private boolean isCancelled;

    public CardUpdate(int memberIdCardRequestKey, boolean isCancelled)
    {
        this.memberIdCardRequestKey = memberIdCardRequestKey;
        this.isCancelled = isCancelled;
    }

    public boolean getIsCancelled()
    {
        return isCancelled;
    }
    public int getMemberIdCardRequestKey()
    {
        return memberIdCardRequestKey;
    }
}
