/*
 * Integer ids of two raw resources; the private constructor stops instances.
 */
package com.like.likecard;

public final class R$raw
{
    public static final int countries = 2131951662;
    public static final int intro = 2131951669;

    private R$raw()
    {
    }
}
