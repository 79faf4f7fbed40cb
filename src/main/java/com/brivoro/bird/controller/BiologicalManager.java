/*
 * Declares an empty class with no fields or methods.
 */
package com.brivoro.bird.controller;

public class BiologicalManager {

}
