/*
 * Holds one animal's measurements and sample notes. Strings start empty and numbers start at zero,
 * except id, which starts null.
 */
package com.brivoro.bird.entity;

import java.io.Serializable;

public class BioInfo implements Serializable {

    public String id;
    public String bid = "";
    public String label = "";
    public String location = "";
    public String longitude = "";
    public String latitude = "";
    public String species = "";
    public int age = 0;
    public int gender = 0;
    public double culmen_length = 0;
    public double head_length = 0;
    public double wing_length = 0;
    /**
     * This has no initializer, but a double field defaults to 0.0 anyway, the same as the explicit
     * zeros around it.
     */
    public double tarsus_length;
    public double tail_length = 0;
    public double wingspan = 0;
    public double body_length = 0;
    public double weight;
    public String swab = "";
    public String feather = "";
    public String blood = "";
    public String note = "";
    public String timestamp = "";
}
