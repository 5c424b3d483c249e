/*
 * Pairs one cart product id with a list of enhancement ids, and the constructor keeps the given
 * list reference.
 */
package com.evlania.client.model.booking;

import java.util.ArrayList;

public class AddEnhancementsObject {

  public int cartProductId;
  public ArrayList<Integer> enhancements;

  public AddEnhancementsObject(int cartProductId, ArrayList<Integer> enhancements) {
    this.cartProductId = cartProductId;
    this.enhancements = enhancements;
  }
}
