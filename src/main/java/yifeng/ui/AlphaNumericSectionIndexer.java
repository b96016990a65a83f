package yifeng.ui;

import android.widget.SectionIndexer;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Sections (digits and letters, upper-cased) from the first character of each item's text, in
 * order; a section starts at the first item whose text begins with it.
 */
public class AlphaNumericSectionIndexer<T> implements SectionIndexer {
    private final List<String> itemSections = new ArrayList<String>();
    private final TreeMap<String, Integer> firstPositions = new TreeMap<String, Integer>();
    private final String[] sections;

    public AlphaNumericSectionIndexer(List<T> items) {
        for (int i = 0; i < items.size(); i++) {
            String text = String.valueOf(items.get(i));
            String section = text.isEmpty() ? "#" : text.substring(0, 1).toUpperCase();
            itemSections.add(section);
            if (!firstPositions.containsKey(section)) {
                firstPositions.put(section, i);
            }
        }
        sections = firstPositions.keySet().toArray(new String[0]);
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    @Override
    public int getPositionForSection(int section) {
        return firstPositions.get(sections[section]);
    }

    @Override
    public int getSectionForPosition(int position) {
        return firstPositions.headMap(itemSections.get(position)).size();
    }
}
