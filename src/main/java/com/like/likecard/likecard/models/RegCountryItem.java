package com.like.likecard.likecard.models;

import java.io.Serializable;

/** A country an account can be registered in: its id, name and dialling code. */
public record RegCountryItem(String id, String name, String code) implements Serializable {
}
