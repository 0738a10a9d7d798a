/*
 * Collects map style rules in a list kept in call order, each rule a MapStyleModel with an
 * optional feature type, an element type and one styler. Every setter builds a fresh rule and
 * appends it, so calling a setter twice leaves two rules for the same target instead of replacing
 * the first. MapTools fills a builder and serializes getList with Gson to get the style JSON.
 */
package com.lorveza.bot.Maps;

import com.lorveza.bot.Models.MapStyleModel;

import java.util.ArrayList;
import java.util.List;

public class MapStyleBuilder {
    /**
     * Grows only through appends from the setters; nothing here removes or reorders rules.
     */
    private List<MapStyleModel> list;

    public MapStyleBuilder() {
        list = new ArrayList<>();
    }

    /**
     * Returns the builder's own list, not a copy, so changes made through it show up in any later
     * serialization.
     */
    public List<MapStyleModel> getList() {
        return list;
    }

    /**
     * Each colour setter appends exactly one rule with a single colour styler. The colour string is
     * stored as given and is not checked; the defaults in MapTools use "#rrggbb" hex.
     */
    public void setAdministrativeLandParcel(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setFeatureType("administrative.land_parcel");
        mapStyleModel.setElementType("labels.text.fill");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
    /**
     * No feature type is set here, so this rule carries only the element type;
     * setLabelsIconVisibility, setLabelsTextFill and setLabelsTextStroke likewise leave it unset.
     */
    public void setGeometry(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setElementType("geometry");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
    /**
     * The visibility flag is stored as the string "on" or "off" in a visibility styler, not a
     * colour one.
     */
    public void setLabelsIconVisibility(boolean isVisible) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setElementType("labels.icon");
        mapStyleModel.addStylerVisibility(isVisible?"on":"off");
        list.add(mapStyleModel);
    }
    public void setLabelsTextFill(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setElementType("labels.text.fill");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
    public void setLabelsTextStroke(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setElementType("labels.text.stroke");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
    /**
     * Colours poi geometry; setPoiFill targets the label text of the same feature instead.
     */
    public void setPoi(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setFeatureType("poi");
        mapStyleModel.setElementType("geometry");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
    public void setPoiFill(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setFeatureType("poi");
        mapStyleModel.setElementType("labels.text.fill");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
    /**
     * Uses the narrower poi.park feature, so park geometry can get a colour apart from the broader
     * poi rule.
     */
    public void setPoiPark(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setFeatureType("poi.park");
        mapStyleModel.setElementType("geometry");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
    public void setPoiParkFill(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setFeatureType("poi.park");
        mapStyleModel.setElementType("labels.text.fill");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
    public void setRoad(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setFeatureType("road");
        mapStyleModel.setElementType("geometry");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
    /**
     * This colours only the label text of arterial roads, not their geometry; setRoadLocal works
     * the same way for road.local.
     */
    public void setRoadArterial(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setFeatureType("road.arterial");
        mapStyleModel.setElementType("labels.text.fill");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
    /**
     * Pairs with setRoadHighwayFill: this setter colours highway geometry, and that one colours
     * highway label text.
     */
    public void setRoadHighway(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setFeatureType("road.highway");
        mapStyleModel.setElementType("geometry");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
    public void setRoadHighwayFill(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setFeatureType("road.highway");
        mapStyleModel.setElementType("labels.text.fill");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
    public void setRoadLocal(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setFeatureType("road.local");
        mapStyleModel.setElementType("labels.text.fill");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
    /**
     * Transit lines and stations each get only a geometry colour; no transit label rules are built
     * here.
     */
    public void setTransitLine(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setFeatureType("transit.line");
        mapStyleModel.setElementType("geometry");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
    public void setTransitStation(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setFeatureType("transit.station");
        mapStyleModel.setElementType("geometry");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
    /**
     * Three water setters split the feature by element: geometry here, geometry.fill in
     * setWaterFill and label text in setWaterLabelFill.
     */
    public void setWater(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setFeatureType("water");
        mapStyleModel.setElementType("geometry");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
    /**
     * In the MapTools defaults this is called after setWater, so the list holds a general water
     * geometry rule followed by this narrower fill rule.
     */
    public void setWaterFill(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setFeatureType("water");
        mapStyleModel.setElementType("geometry.fill");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
    /**
     * Covers only water label text; the two setters above handle water geometry.
     */
    public void setWaterLabelFill(String color) {
        MapStyleModel mapStyleModel = new MapStyleModel();
        mapStyleModel.setFeatureType("water");
        mapStyleModel.setElementType("labels.text.fill");
        mapStyleModel.addStylerColor(color);
        list.add(mapStyleModel);
    }
}
