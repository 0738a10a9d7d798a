package com.like.likecard.items;

import java.io.Serializable;

/** A country of the competitions' account: its name and two- and three-letter codes. */
public class CXCountryItem implements Serializable {
    public final String name;
    public final String alpha2Code;
    public final String alpha3Code;

    public CXCountryItem(String name, String alpha2Code, String alpha3Code) {
        this.name = name;
        this.alpha2Code = alpha2Code;
        this.alpha3Code = alpha3Code;
    }

    @Override
    public String toString() {
        return name;
    }
}
