/*
 * Checks that each styleable index constant selects its matching attr id in the styleable arrays.
 * Also checks every other nested class of R: all ids are distinct, all have 0x7f as their top
 * byte, and each class shares a single second byte.
 */
package zalvanix.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    private static final int ANDROID_BACKGROUND = 0x010100d4;

    @Test
    public void styleableIndicesPickTheirAttrs() {
        // Each index must point at the slot holding the matching attr. Reordering an array without
        // updating its index constants fails these assertions.
        int[] picker = R.styleable.CalendarPickerView;
        assertEquals(ANDROID_BACKGROUND, picker[R.styleable.CalendarPickerView_android_background]);
        assertEquals(R.attr.dividerColor, picker[R.styleable.CalendarPickerView_dividerColor]);
        assertEquals(R.attr.dayBackground, picker[R.styleable.CalendarPickerView_dayBackground]);
        assertEquals(R.attr.dayTextColor, picker[R.styleable.CalendarPickerView_dayTextColor]);
        assertEquals(R.attr.titleTextColor, picker[R.styleable.CalendarPickerView_titleTextColor]);
        assertEquals(R.attr.headerTextColor, picker[R.styleable.CalendarPickerView_headerTextColor]);

        int[] cell = R.styleable.calendar_cell;
        assertEquals(R.attr.state_selectable, cell[R.styleable.calendar_cell_state_selectable]);
        assertEquals(R.attr.state_current_month, cell[R.styleable.calendar_cell_state_current_month]);
        assertEquals(R.attr.state_today, cell[R.styleable.calendar_cell_state_today]);
        assertEquals(R.attr.state_range_first, cell[R.styleable.calendar_cell_state_range_first]);
        assertEquals(R.attr.state_range_middle, cell[R.styleable.calendar_cell_state_range_middle]);
        assertEquals(R.attr.state_range_last, cell[R.styleable.calendar_cell_state_range_last]);
        assertEquals(R.attr.state_highlighted, cell[R.styleable.calendar_cell_state_highlighted]);
    }

    @Test
    public void idsAreDistinctInPackage7fWithOneTypeBytePerClass() throws IllegalAccessException {
        // One set spans all classes, so an id repeated across two classes fails as well as one
        // repeated within a class.
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getClasses()) {
            // Styleable is skipped because its fields hold arrays and small indices rather than
            // ids.
            if (type == R.styleable.class) continue;
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue(name + " repeats an id", seen.add(id));
                // The unsigned shift keeps only the top byte, so 0x7f030001 gives 0x7f.
                assertEquals(name + " package", 0x7f, id >>> 24);
                // Masking after the shift takes the second byte, so 0x7f030001 gives 0x03.
                typeBytes.add((id >> 16) & 0xff);
            }
            // Every field of a class must share that byte.
            assertEquals(type.getSimpleName() + " type bytes " + typeBytes, 1, typeBytes.size());
        }
    }
}
