/*
 * Checks by reflection that every field of each class nested in R holds an id with top byte 0x7f,
 * that one class's ids share their upper 16 bits, that no two classes share them, and that no id
 * repeats.
 */
package com.solnevik.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachTypeHoldsItsOwnRangeAndNoIdStandsTwice() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> nested : R.class.getDeclaredClasses()) {
      Integer type = null;
      for (Field field : nested.getDeclaredFields()) {
        // getInt with a null target reads a static field, so a non-static or non-int field makes
        // it throw.
        int id = field.getInt(null);
        String name = nested.getSimpleName() + "." + field.getName();
        assertEquals(name + " package byte", 0x7f, id >>> 24);
        if (type == null) {
          // The key keeps the package byte, so 0x7f020001 gives 0x7f02.
          type = id >>> 16;
          assertTrue(nested.getSimpleName() + " shares its type", types.add(type));
        }
        assertEquals(name + " type", (int) type, id >>> 16);
        assertTrue(name + " stands twice", ids.add(id));
      }
    }
    // A nested class without fields adds no key, so this counts only classes that hold ids.
    assertEquals(7, types.size());
  }
}
