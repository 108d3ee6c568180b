/*
 * Tab source that hands back its tabs as one ArrayList.
 */
package app.tabs;

import java.util.ArrayList;

public interface TabListSource extends TabSource {
    ArrayList getTabList();
}
