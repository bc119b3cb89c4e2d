/*
 * Checks CommonUtils helpers under Robolectric: XML pull-parser tag and attribute tests, theme
 * lookups that need a themed context, event notification, and dependency grouping of layout
 * widgets. findDependents follows anchor connections on one axis, 0 for left and right anchors or
 * 1 for top and bottom. It gathers the connected widgets into a DependencyGroup, adds the group to
 * the given list, and stamps the group id into each widget's field for that axis. When it is
 * passed an existing group, it merges that group into the one it finds.
 */
package app.async;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.TypedValue;
import android.util.Xml;
import android.view.ContextThemeWrapper;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * isDarkMode throws IllegalArgumentException for the bare application but accepts this theme
     * wrapper.
     */
    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_Material);
    }

    @Test
    public void xmlTagsAndAttributes() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<theme name=\"dark\" font=\"x\"><font/></theme>"));
        // The first next() reaches the theme start tag. Attribute lookup is case-sensitive, so
        // "Font" gives null, and two more calls move past the font start tag to its end tag.
        parser.next();
        assertTrue(CommonUtils.isStartTag(parser, "theme"));
        assertFalse(CommonUtils.isEndTag(parser, "theme"));
        assertEquals("x", CommonUtils.getAttributeValue(parser, "font"));
        assertNull(CommonUtils.getAttributeValue(parser, "Font"));
        parser.next();
        parser.next();
        assertTrue(CommonUtils.isEndTag(parser, "font"));
    }

    @Test
    @Config(qualifiers = "night")
    public void darkModeNeedsActivityContext() {
        // Under the night qualifier the bare application throws and the themed context reports
        // dark; after switching to notnight the themed context reports light.
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.isDarkMode(RuntimeEnvironment.getApplication()));
        assertTrue(CommonUtils.isDarkMode(themed()));
        RuntimeEnvironment.setQualifiers("notnight");
        assertFalse(CommonUtils.isDarkMode(themed()));
    }

    @Test
    public void themeAttributes() {
        Context context = themed();
        assertFalse(CommonUtils.isOnWallpaperDark(context));
        float density = context.getResources().getDisplayMetrics().density;
        // The dimension comes back in pixels: 64 dp times the screen density.
        assertEquals(64 * density, CommonUtils.getDimensionFromAttr(context, android.R.attr.listPreferredItemHeight), 0.01f);
        TypedValue given = new TypedValue();
        // With 0, the attribute is resolved into the given TypedValue and its data is returned.
        // With 2, the same data comes back, but the passed TypedValue stays TYPE_NULL.
        int data = CommonUtils.resolveThemeAttribute(context, android.R.attr.colorAccent, given, 0);
        assertEquals(given.data, data);
        assertNotEquals(TypedValue.TYPE_NULL, given.type);
        TypedValue unused = new TypedValue();
        assertEquals(data, CommonUtils.resolveThemeAttribute(context, android.R.attr.colorAccent, unused, 2));
        assertEquals(TypedValue.TYPE_NULL, unused.type);
    }

    @Test
    public void notifyWithBundleLogsEvent() {
        List<String> events = new ArrayList<>();
        // The intersection cast lets one lambda act as both target and listener. It records the
        // event name plus the parameter count, and "opened0" shows the bundle was empty.
        CommonUtils.notifyWithBundle((EventTarget & EventListener) (name, params) -> events.add(name + params.size()), "opened");
        assertEquals(List.of("opened0"), events);
    }

    @Test
    public void validInGroupUnlessBothAxesStretch() {
        SizeBehaviour wrap = SizeBehaviour.WRAP_CONTENT, match = SizeBehaviour.MATCH_PARENT;
        // Wrap and wrap with match and match is rejected, but making the first behaviour FIXED is
        // accepted.
        assertFalse(CommonUtils.isValidInGroup(wrap, wrap, match, match));
        assertTrue(CommonUtils.isValidInGroup(SizeBehaviour.FIXED, wrap, match, match));
    }

    @Test
    public void findDependentsGroupsConnectedWidgets() {
        LayoutWidget a = new LayoutWidget(), b = new LayoutWidget(), c = new LayoutWidget();
        // a and b are linked both ways, yet the horizontal search from a lists each of them once.
        // c hangs below a, so it joins only the vertical group, which gets its own id.
        b.leftAnchor.connect(a.rightAnchor);
        a.leftAnchor.connect(b.rightAnchor);
        c.topAnchor.connect(a.bottomAnchor);
        ArrayList groups = new ArrayList();
        DependencyGroup group = CommonUtils.findDependents(a, 0, groups, null);
        assertEquals(List.of(group), groups);
        assertEquals(List.of(a, b), group.widgets);
        assertEquals(group.id, b.horizontalGroup);
        DependencyGroup vertical = CommonUtils.findDependents(a, 1, groups, null);
        assertNotEquals(group.id, vertical.id);
        assertEquals(List.of(a, c), vertical.widgets);
    }

    @Test
    public void findDependentsMergesIntoExistingGroup() {
        LayoutWidget a = new LayoutWidget(), b = new LayoutWidget();
        ArrayList groups = new ArrayList();
        DependencyGroup first = CommonUtils.findDependents(a, 0, groups, null);
        DependencyGroup second = CommonUtils.findDependents(b, 0, groups, null);
        // With second passed in, the search returns the existing first, drops second from the
        // list, moves b into first, and records first's id as second's targetId.
        assertSame(first, CommonUtils.findDependents(a, 0, groups, second));
        assertEquals(List.of(first), groups);
        assertEquals(List.of(a, b), first.widgets);
        assertEquals(first.id, b.horizontalGroup);
        assertEquals(first.id, second.targetId);
    }

    @Test
    public void helperAndGuideJoinGroups() {
        LayoutWidget child = new LayoutWidget();
        ArrayList groups = new ArrayList();
        DependencyGroup group = CommonUtils.findDependents(child, 1, groups, null);
        HelperLayoutWidget helper = new HelperLayoutWidget();
        // A helper joins the group of its widgets; child is already in the vertical group, so the
        // helper's search returns that same group.
        helper.widgets = new LayoutWidget[]{new LayoutWidget(), child};
        helper.widgetsCount = 2;
        assertSame(group, CommonUtils.findDependents(helper, 1, groups, null));
        assertEquals(group.id, helper.verticalGroup);
        GuideWidget guide = new GuideWidget(0);
        LayoutWidget below = new LayoutWidget();
        below.topAnchor.connect(guide.anchor);
        // Searching from the guide on axis 0 collects the widget whose top anchor is connected to
        // it, and it sets that widget's verticalGroup.
        DependencyGroup guideGroup = CommonUtils.findDependents(guide, 0, groups, null);
        assertEquals(List.of(guide, below), guideGroup.widgets);
        assertEquals(guideGroup.id, below.verticalGroup);
    }
}
