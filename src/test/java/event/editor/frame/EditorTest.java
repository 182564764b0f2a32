/*
 * Drives the editor through its real Swing parts: each test opens it as the start does, finds the
 * tab pane, time field and the 3725 s slice's events, then acts through menu items, the remove
 * button or the time field. Tab titles are read from the tabs, and events are read from the slice.
 * Each test disposes the editor afterwards, so no window outlives it.
 */
package event.editor.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import scriptbuilder.gui.IncidentEditorFrame;
import scriptbuilder.structures.TimeSlice;
import scriptbuilder.structures.events.CCTVEvent;
import scriptbuilder.structures.events.I_ScriptEvent;

/**
 * Drives the editor as the start opens it with the arguments "3725 3725 60": two CCTV events
 * at 3725 s, shown, and one at 60 s.
 */
public class EditorTest {

	private Editor editor;
	private JTabbedPane tabs;
	private JTextField time;
	private TimeSlice slice;
	private I_ScriptEvent first, second;

	@Before
	public void open() {
		editor = IncidentEditorFrame.openEditor(new String[] {"3725", "3725", "60"});
		tabs = find(editor.getContentPane(), JTabbedPane.class);
		time = find(editor.getContentPane(), JTextField.class);
		// openEditor already made this slice, so getTimeSlice returns it rather than a new empty
		// one; its events keep the order of the arguments.
		slice = editor.incident.getTimeSlice(3725);
		first = slice.events.get(0);
		second = slice.events.get(1);
	}

	@After
	public void close() {
		editor.dispose();
	}

	@Test
	public void setSliceShowsOneTabPerEventAndTheSliceTime() {
		assertSame(slice, editor.slice);
		assertEquals(List.of("CCTV 1", "CCTV 2"), titles());
		// 3725 s is 1 h, 2 min and 5 s, shown as 01:02:05.
		assertEquals("01:02:05", time.getText());
	}

	@Test
	public void optionalItemsToggleTheirTabInPropertyOrder() {
		menuItem("Facilitator").doClick();
		menuItem("ATMS").doClick();
		// ATMS comes before Facilitator though it was clicked second, because panels are placed by
		// property order, not by click order.
		assertEquals(List.of("ATMS", "Facilitator", "CCTV 1", "CCTV 2"), titles());
		menuItem("ATMS").doClick();
		assertEquals(List.of("Facilitator", "CCTV 1", "CCTV 2"), titles());
	}

	@Test
	public void optionalPropertyGetsNoSecondPanel() {
		PropertyModel model = new PropertyModel();
		final List<Object> updates = new ArrayList<Object>();
		model.addObserver(new Observer() {
			public void update(Observable o, Object arg) {
				updates.add(arg);
			}
		});
		model.addEventPanel(Properties.ATMS, new CCTVEvent());
		model.addEventPanel(Properties.ATMS, new CCTVEvent());
		// Two adds of the Optional ATMS give only one update, so the second add sent nothing.
		assertEquals(1, updates.size());
	}

	@Test
	public void multipleItemAddsTabsWithTheNextNumbers() {
		menuItem("CCTV").doClick();
		menuItem("CCTV").doClick();
		// The two slice events hold 1 and 2, so the menu's panels take the next numbers, 3 and 4.
		assertEquals(List.of("CCTV 1", "CCTV 2", "CCTV 3", "CCTV 4"), titles());
	}

	@Test
	public void removeThisEventRemovesTabAndEventAndRenumbers() throws InterruptedException {
		menuItem("CCTV").doClick();
		tabs.setSelectedIndex(0);
		removeButton().doClick();
		// The new titles are shown after the tab's flash.
		Thread.sleep(1000);
		assertEquals(List.of("CCTV 1", "CCTV 2"), titles());
		// Removing the first tab also took its event out of the slice, leaving only the second.
		assertEquals(List.of(second), slice.events);

		// A menu's event sits in no slice: only its tab goes.
		tabs.setSelectedIndex(1);
		removeButton().doClick();
		assertEquals(List.of("CCTV 1"), titles());
		assertEquals(List.of(second), slice.events);

		// A tab added during the flash does not take the new title.
		menuItem("CCTV").doClick();
		tabs.setSelectedIndex(0);
		removeButton().doClick();
		menuItem("Facilitator").doClick();
		Thread.sleep(1000);
		assertEquals(List.of("Facilitator", "CCTV 1"), titles());
	}

	@Test
	public void enterMovesTheEventToTheTypedTime() {
		tabs.setSelectedIndex(0);
		// Typing the slice's own time leaves both events where they were.
		pressEnter("01:02:05");
		assertEquals(List.of(first, second), slice.events);

		// 00:01:00 is 60 s, so the first event moves to the slice that already holds the third
		// argument's event, and its tab leaves this slice's view.
		pressEnter("00:01:00");
		assertEquals(1, tabs.getTabCount());
		assertEquals(List.of(second), slice.events);
		assertTrue(editor.incident.getTimeSlice(60).events.contains(first));
		assertSame(editor.incident.getTimeSlice(60), first.getTimeSlice());
		assertEquals("01:02:05", time.getText());
	}

	@Test
	public void enterOnAnEventInNoSliceIsRefused() {
		menuItem("CCTV").doClick();
		pressEnter("00:01:00");
		assertEquals(List.of("CCTV 1", "CCTV 2", "CCTV 3"), titles());
		assertEquals("01:02:05", time.getText());
		// The slice at 60 s holds only the event of the "60" argument; the menu's event was not
		// placed there.
		assertEquals(1, editor.incident.getTimeSlice(60).events.size());
		// A slice at the old time that does not hold the event refuses too.
		assertFalse(editor.incident.changeEventStart(second, 60, 10));
	}

	private List<String> titles() {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < tabs.getTabCount(); i++) {
			// Titles are read from the tab components, which are JLabels, not from the tab pane's
			// own titles.
			titles.add(((JLabel) tabs.getTabComponentAt(i)).getText());
		}
		return titles;
	}

	private void pressEnter(String text) {
		time.setText(text);
		// The key event is handed straight to the field's listeners, so its effect is done before
		// this method returns.
		KeyEvent enter = new KeyEvent(time, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n');
		for (KeyListener listener : time.getKeyListeners()) {
			listener.keyPressed(enter);
		}
	}

	private JMenuItem menuItem(String text) {
		for (int m = 0; m < editor.getJMenuBar().getMenuCount(); m++) {
			for (Component item : editor.getJMenuBar().getMenu(m).getMenuComponents()) {
				if (text.equals(((JMenuItem) item).getText())) {
					return (JMenuItem) item;
				}
			}
		}
		throw new AssertionError("no menu item " + text);
	}

	private AbstractButton removeButton() {
		// The first JButton found in the content pane is taken to be the remove button.
		return find(editor.getContentPane(), JButton.class);
	}

	/**
	 * Searches depth first in component order and returns the first match, or null when there is
	 * none.
	 */
	private static <T> T find(Container container, Class<T> type) {
		for (Component c : container.getComponents()) {
			if (type.isInstance(c)) {
				return type.cast(c);
			}
			if (c instanceof Container) {
				T found = find((Container) c, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
