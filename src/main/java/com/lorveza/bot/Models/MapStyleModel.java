package com.lorveza.bot.Models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One rule of a map style (Google Maps style JSON: featureType, elementType, stylers). */
public class MapStyleModel {

    private String featureType;
    private String elementType;
    private List<Map<String, String>> stylers = new ArrayList<>();

    public void setFeatureType(String featureType) {
        this.featureType = featureType;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public void addStylerColor(String color) {
        Map<String, String> styler = new HashMap<>();
        styler.put("color", color);
        stylers.add(styler);
    }

    public void addStylerVisibility(String visibility) {
        Map<String, String> styler = new HashMap<>();
        styler.put("visibility", visibility);
        stylers.add(styler);
    }
}
