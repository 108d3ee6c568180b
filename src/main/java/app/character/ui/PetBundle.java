/*
 * Immutable Handle that pairs a pet list with one ActionChoice; the list reference passed in is
 * stored as given.
 */
package app.character.ui;

import app.fairy.ActionChoice;

import java.util.ArrayList;
import java.util.List;

/**
 * 宠物列表及其可选动作。
 */
public final class PetBundle implements Handle {
  public final List pets;
  public final ActionChoice action;

  public PetBundle(ArrayList pets, ActionChoice action) {
    this.pets = pets;
    this.action = action;
  }

}
