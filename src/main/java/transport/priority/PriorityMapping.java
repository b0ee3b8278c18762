/*
 * Maps the three Priority values DEFAULT, VERY_LOW and HIGHEST to the ints 0, 1 and 2, and back
 * again. The static initializer fills the HashMap first and then copies each pair into the
 * SparseArray, so both directions hold the same pairs.
 */
package transport.priority;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.A9;

import java.util.HashMap;
import java.util.Iterator;

import transport.Priority;

public abstract class PriorityMapping {
    public static final HashMap<Priority, Integer> valueByPriority;
    public static final SparseArray<Priority> priorityByValue;

    static {
        SparseArray<Priority> sparseArray = new SparseArray<Priority>();
        priorityByValue = sparseArray;
        valueByPriority = new HashMap<>();
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        Iterator<Priority> iterator = valueByPriority.keySet().iterator();
        {
            while (iterator.hasNext()) {
                Priority priority = iterator.next();
                sparseArray.append(valueByPriority.get(priority), priority);
            }

        }
    }

    public static Priority fromValue(int n) {
        // An unmapped int such as 3 gets null from the SparseArray and throws
        // IllegalArgumentException.
        Priority priority = priorityByValue.get(n);
        if (priority == null) {
            throw new IllegalArgumentException(A9.o("Unknown Priority for value ", n));
        }
        return priority;
    }

    public static int getValue(Priority priority) {
        // Any Priority other than the three mapped values, or null, finds no entry and throws
        // IllegalStateException.
        Integer n = valueByPriority.get(priority);
        if (n == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + (Object) priority);
        }
        return n;
    }
}
