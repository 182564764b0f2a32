/*
 * Holds the editor window for one time slice of a script incident, with one tab for each event
 * editor panel. setSlice hands each event of the slice to a PropertyModel, which builds a matching
 * panel. The model then reports adds, removes and title changes back through update, and only
 * update changes the tabs. Menu items add panels on demand: Multiple items add another panel on
 * each click, while Optional check boxes add a panel when checked and remove it when cleared. The
 * time field shows the slice time as HH:mm:ss, and pressing Enter in it asks the incident to move
 * the selected tab's event to the typed time.
 */
package event.editor.frame;

import event.editor.I_ScriptEventEditorPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;
import java.util.TimeZone;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import scriptbuilder.gui.IncidentEditorFrame;
import scriptbuilder.gui.panels.IncidentTimelinePanel;
import scriptbuilder.structures.ScriptIncident;
import scriptbuilder.structures.TimeSlice;
import scriptbuilder.structures.events.CCTVEvent;
import scriptbuilder.structures.events.I_ScriptEvent;

/**
 * The JFrame in charge of allowing the user to edit the 
 * contents of the event. This is the main frame to aid the user
 * by manipulating the GUI and the event objects in response to the
 * data that the user should change.
 */
public class Editor extends JFrame implements Observer {

	/**
	 * Parent frame. It supplies the incident in the constructor and is repainted after each tab
	 * insert or remove.
	 */
	IncidentEditorFrame topFrame = null;
	/**
	 * Taken from the parent frame in the constructor. updateEventTime uses it to move an event to
	 * a new start time.
	 */
	ScriptIncident incident = null;
	/**
	 * Null until setSlice is called. updateEventTime reads its time without a null check, so a
	 * slice must be set before Enter is pressed while a tab is selected.
	 */
	TimeSlice slice = null;
	
	/**
	 * Creates the model that contains all of the properties.
	 */
	private PropertyModel model = new PropertyModel();

	/**
	 * Adds the panel so that it is allowed to change.
	 *
	 * @param property that is to be added to the model.
	 */
	public void addEvent(Properties property, I_ScriptEvent se) {
		// The tab is not added here. It appears when the model's Add notification reaches update.
		model.addEventPanel(property, se);
	}

	/**
	 * Panels already open stay open; each call adds one more panel for every event in the slice. A
	 * null slice leaves both the tabs and the time field unchanged.
	 */
	public void setSlice(TimeSlice timeSlice)
	{
		slice = timeSlice;
		
		if(slice != null)
		{
			for(I_ScriptEvent se : slice.events)
			{
				// The event's type is translated to a Properties value through the timeline
				// panel's static map, so that the model can pick the panel class.
				addEvent(IncidentTimelinePanel.eventTypeToPropertyMap.get(se.getScriptEventType()),se);
			}
			
			System.out.println("Current time = " + slice.getTime() + " seconds");
			// The slice time is in seconds and becomes milliseconds since the epoch. Formatting it
			// in GMT gives the time of day without a local zone offset, e.g. 3725 s gives
			// 01:02:05. Totals of 24 h or more wrap around, e.g. 90000 s gives 01:00:00.
			SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
			df.setTimeZone(TimeZone.getTimeZone("GMT"));
			String eventTime = df.format(new Date( (long)(slice.getTime() * 1000)));
			
			System.out.println("[" + eventTime + "]");
			txtEventStart.setText(eventTime);
		}
	}
	
	/**
	 * Attached by the constructor to every Optional menu item. Checking the item adds a panel;
	 * clearing it asks the model to drop that property's panel.
	 */
	private ActionListener optionalChangeListener = new ActionListener() {

	    public void actionPerformed(ActionEvent evt) {
	    	JCheckBoxMenuItem src = (JCheckBoxMenuItem)(evt.getSource());
	    	// The item text with its spaces removed must equal a Properties constant name, e.g.
	    	// "Maintenance Radio" becomes MaintenanceRadio. Any other text makes valueOf throw
	    	// IllegalArgumentException.
	    	Properties property = Properties.valueOf(src.getText().replaceAll(" ",""));
	        if (src.isSelected()) {
	        	model.addEventPanel(property, new CCTVEvent());   //new editor panel
	        }
	        else {
	        	model.removeProperty(property);
	        }
	    }
	};
	
	/**
	 * Attached to Multiple items. Each click adds another panel with a newly created CCTVEvent;
	 * these items give no way to remove a panel.
	 */
	private ActionListener multipleChangeListener = new ActionListener() {

	    public void actionPerformed(ActionEvent evt) {
	    	JMenuItem src = (JMenuItem)(evt.getSource());
	    	model.addEventPanel(Properties.valueOf(src.getText().replaceAll(" ","")),  new CCTVEvent());   //new editor panel
	    }
	};
	
	/**
	 * Each item's text must match a Properties constant once its spaces are removed, because the
	 * constructor and both listeners find the property by text.
	 */
	private JCheckBoxMenuItem ATMS;
	private JCheckBoxMenuItem ActivityLog;
	private JMenuItem Audio;
	private JCheckBoxMenuItem CAD;
	private JMenuItem CADLog;
	private JMenuItem CCTV;
	private JCheckBoxMenuItem CHPRadio;
	private JMenuItem CMS;
	private JCheckBoxMenuItem Facilitator;
	private JCheckBoxMenuItem MaintenanceRadio;
	private JMenuItem Paramics;
	private JCheckBoxMenuItem Radio;
	private JCheckBoxMenuItem TMTRadio;
	private JCheckBoxMenuItem Telephone;
	private JMenuItem Tow;
	private JMenuItem Unit;
	private JMenuItem Witness;
	private JPanel bottomFramePanel;
	private JButton btnRemoveCurrentEvent;
	private JMenuBar editorMenuBar;
	/**
	 * Changed only by update, which inserts each panel at the position the model reports.
	 */
	private JTabbedPane eventTabsPane;
	private JMenu menuAutoData;
	private JMenu menuEvaluations;
	private JMenu menuInstructor;
	/**
	 * Holds the slice time as HH:mm:ss. Pressing Enter here parses it back into seconds.
	 */
	private JTextField txtEventStart;

	/** Creates new form Editor */
	public Editor(IncidentEditorFrame frame) {
		
		topFrame = frame;
		
		// Must run first, because the menu loop and the field setup below need the components it
		// creates.
		initComponents();

		// get a handle on the incident and what we need from 
		// our parent frame
		
		incident = frame.getIncident();
		
		// subscribe for observable users
		model.addObserver(this);

		// Initialize the action listeners.
		for (int menuCtr = 0; menuCtr < editorMenuBar.getMenuCount(); menuCtr++) {
			// Every entry of every menu is cast to JMenuItem, so the menus must hold only items.
			// Each item gets this listener on top of the one set in initComponents.
			for (Component comp : editorMenuBar.getMenu(menuCtr)
					.getMenuComponents()) {
				JMenuItem item = (JMenuItem) comp;
				String itemName = item.getText().replaceAll(" ", "");
				Properties property = Properties.valueOf(itemName);
				// The Properties type decides the behavior: Multiple items add panels each time,
				// Optional check boxes toggle a single panel.
				if (property.getType() == PropertyTypes.Multiple) {
					item.addActionListener(multipleChangeListener);
				} else if (property.getType() == PropertyTypes.Optional) {
					item.addActionListener(optionalChangeListener);
				} else {
					// A type with no branch here stops construction of the whole frame.
					throw new RuntimeException("Property type not accounted for");
				}
			}
		}

		// TODO: pass in the current time to this...
		String eventTime = "";
		// Replaces the "00:00:00" set in initComponents; setSlice fills the field in later.
		txtEventStart.setText(eventTime);
		
		// Only keyPressed reacts, and only to Enter. Other keys just edit the text.
		txtEventStart.addKeyListener(new KeyListener()
		{
			public void keyTyped(KeyEvent e) {}
			public void keyReleased(KeyEvent e) {}
			public void keyPressed(KeyEvent e)
			{
				if(e.getKeyCode()==KeyEvent.VK_ENTER)
					updateEventTime();
			}
		});
		
		
		
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 * WARNING: Do NOT modify this code. The content of this method is always
	 * regenerated by the Form Editor.
	 */
	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	private void initComponents() {

		eventTabsPane = new JTabbedPane();
		bottomFramePanel = new JPanel();
		txtEventStart = new JTextField();
		btnRemoveCurrentEvent = new JButton();
		editorMenuBar = new JMenuBar();
		menuEvaluations = new JMenu();
		ATMS = new JCheckBoxMenuItem();
		ActivityLog = new JCheckBoxMenuItem();
		CAD = new JCheckBoxMenuItem();
		CMS = new JMenuItem();
		Facilitator = new JCheckBoxMenuItem();
		Radio = new JCheckBoxMenuItem();
		menuInstructor = new JMenu();
		MaintenanceRadio = new JCheckBoxMenuItem();
		TMTRadio = new JCheckBoxMenuItem();
		Telephone = new JCheckBoxMenuItem();
		menuAutoData = new JMenu();
		Audio = new JMenuItem();
		CADLog = new JMenuItem();
		CCTV = new JMenuItem();
		CHPRadio = new JCheckBoxMenuItem();
		Paramics = new JMenuItem();
		Tow = new JMenuItem();
		Unit = new JMenuItem();
		Witness = new JMenuItem();

		// Closing disposes only this frame, not the application.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("Event Editor");

		// The bottom panel holds nothing. It is a 613 by 34 filler that stretches between the time
		// field and the remove button.
		GroupLayout bottomFramePanelLayout = new GroupLayout(bottomFramePanel);
		bottomFramePanel.setLayout(bottomFramePanelLayout);
		bottomFramePanelLayout.setHorizontalGroup(bottomFramePanelLayout
				.createParallelGroup(GroupLayout.LEADING).add(0, 613,
						Short.MAX_VALUE));
		bottomFramePanelLayout.setVerticalGroup(bottomFramePanelLayout
				.createParallelGroup(GroupLayout.LEADING).add(0, 34,
						Short.MAX_VALUE));

		// Replaced by the constructor and again by setSlice.
		txtEventStart.setText("00:00:00");

		// The handler removes the selected tab's panel and its event.
		btnRemoveCurrentEvent.setText("Remove This Event");
		btnRemoveCurrentEvent
				.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent evt) {
						btnRemoveCurrentEventActionPerformed(evt);
					}
				});

		menuEvaluations.setText("Evaluations");

		ATMS.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A,
				InputEvent.CTRL_MASK));
		ATMS.setText("ATMS");
		// Icons are loaded from the classpath under /images.
		ATMS.setIcon(new ImageIcon(getClass().getResource("/images/ATMSEval.png"))); // NOI18N
		ATMS.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// The methods the generated listeners call are empty. Adding and removing panels
				// comes from the listeners the constructor attaches afterwards.
				multipleChange(evt);
			}
		});
		menuEvaluations.add(ATMS);

		ActivityLog.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A,
				InputEvent.ALT_MASK));
		ActivityLog.setText("Activity Log");
		ActivityLog.setIcon(new ImageIcon(getClass().getResource(
				"/images/ActivityLogEval.png"))); // NOI18N
		ActivityLog.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				multipleChange(evt);
			}
		});
		menuEvaluations.add(ActivityLog);

		CAD.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C,
				InputEvent.ALT_MASK));
		CAD.setText("CAD");
		CAD.setIcon(new ImageIcon(getClass().getResource("/images/CADEval.png"))); // NOI18N
		CAD.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				multipleChange(evt);
			}
		});
		menuEvaluations.add(CAD);

		CMS.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C,
				InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
		CMS.setIcon(new ImageIcon(getClass().getResource("/images/CMSEval.png"))); // NOI18N
		CMS.setText("CMS");
		// CMS also gets a mouse listener, which calls an empty method as well.
		CMS.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				multipleChangeListener(evt);
			}
		});
		CMS.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				multipleChange(evt);
			}
		});
		menuEvaluations.add(CMS);

		Facilitator.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F,
				InputEvent.CTRL_MASK));
		Facilitator.setText("Facilitator");
		Facilitator.setIcon(new ImageIcon(getClass().getResource(
				"/images/FacilitatorEval.png"))); // NOI18N
		Facilitator.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				optionalChange(evt);
			}
		});
		menuEvaluations.add(Facilitator);

		Radio.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R,
				InputEvent.CTRL_MASK));
		Radio.setText("Radio");
		Radio.setIcon(new ImageIcon(getClass().getResource(
				"/images/RadioEval.png"))); // NOI18N
		Radio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				optionalChange(evt);
			}
		});
		menuEvaluations.add(Radio);

		// Menus appear left to right in the order they are added here.
		editorMenuBar.add(menuEvaluations);

		menuInstructor.setText("Instructor Actions");

		MaintenanceRadio.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M,
				InputEvent.CTRL_MASK));
		MaintenanceRadio.setText("Maintenance Radio");
		MaintenanceRadio.setIcon(new ImageIcon(getClass().getResource(
				"/images/MaintenanceRadio.png"))); // NOI18N
		MaintenanceRadio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				optionalChange(evt);
			}
		});
		menuInstructor.add(MaintenanceRadio);

		TMTRadio.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T,
				InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
		TMTRadio.setText("TMT Radio");
		TMTRadio.setIcon(new ImageIcon(getClass().getResource(
				"/images/TMTRadio.png"))); // NOI18N
		TMTRadio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				optionalChange(evt);
			}
		});
		menuInstructor.add(TMTRadio);

		Telephone.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T,
				InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
		Telephone.setText("Telephone");
		Telephone.setIcon(new ImageIcon(getClass().getResource(
				"/images/Telephone.png"))); // NOI18N
		Telephone.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				optionalChange(evt);
			}
		});
		menuInstructor.add(Telephone);

		editorMenuBar.add(menuInstructor);

		menuAutoData.setText("Automated Data");

		// The Automated Data items other than CHP Radio get no generated listener. Their behavior
		// comes only from the constructor's loop.
		Audio.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A,
				InputEvent.CTRL_MASK));
		Audio.setIcon(new ImageIcon(getClass().getResource("/images/Audio.png"))); // NOI18N
		Audio.setText("Audio");
		menuAutoData.add(Audio);

		CADLog.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C,
				InputEvent.CTRL_MASK));
		CADLog.setIcon(new ImageIcon(getClass().getResource("/images/CAD.png"))); // NOI18N
		CADLog.setText("CAD Log");
		menuAutoData.add(CADLog);

		CCTV.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V,
				InputEvent.CTRL_MASK));
		CCTV.setIcon(new ImageIcon(getClass().getResource("/images/CCTV.png"))); // NOI18N
		CCTV.setText("CCTV");
		menuAutoData.add(CCTV);

		CHPRadio.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C,
				InputEvent.ALT_MASK));
		CHPRadio.setText("CHP Radio");
		CHPRadio.setIcon(new ImageIcon(getClass().getResource(
				"/images/CHPRadio.png"))); // NOI18N
		CHPRadio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				optionalChange(evt);
			}
		});
		menuAutoData.add(CHPRadio);

		Paramics.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P,
				InputEvent.CTRL_MASK));
		Paramics.setIcon(new ImageIcon(getClass().getResource(
				"/images/Paramics.png"))); // NOI18N
		Paramics.setText("Paramics");
		menuAutoData.add(Paramics);

		Tow.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T,
				InputEvent.CTRL_MASK));
		Tow.setIcon(new ImageIcon(getClass().getResource("/images/Tow.png"))); // NOI18N
		Tow.setText("Tow");
		menuAutoData.add(Tow);

		Unit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U,
				InputEvent.CTRL_MASK));
		Unit.setIcon(new ImageIcon(getClass().getResource("/images/Unit.png"))); // NOI18N
		Unit.setText("Unit");
		menuAutoData.add(Unit);

		Witness.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_W,
				InputEvent.CTRL_MASK));
		Witness.setIcon(new ImageIcon(getClass().getResource(
				"/images/Witness.png"))); // NOI18N
		Witness.setText("Witness");
		menuAutoData.add(Witness);

		editorMenuBar.add(menuAutoData);

		// The menu bar must be installed before the constructor walks it with getMenuCount.
		setJMenuBar(editorMenuBar);

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Horizontally, the tabs span the full width. Below them sit the time field at its
		// preferred width, the stretching filler and the 226 px remove button.
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.LEADING)
				.add(GroupLayout.TRAILING, eventTabsPane)
				.add(
						layout
								.createSequentialGroup()
								.addContainerGap()
								.add(txtEventStart, GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(bottomFramePanel,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE).addPreferredGap(
										LayoutStyle.RELATED).add(
										btnRemoveCurrentEvent,
										GroupLayout.PREFERRED_SIZE, 226,
										GroupLayout.PREFERRED_SIZE)
								.addContainerGap()));
		// Vertically, the tabs take the spare height (534 px preferred). The field, filler and
		// button share one row beneath them.
		layout
				.setVerticalGroup(layout
						.createParallelGroup(GroupLayout.LEADING)
						.add(
								layout
										.createSequentialGroup()
										.addContainerGap()
										.add(eventTabsPane,
												GroupLayout.DEFAULT_SIZE, 534,
												Short.MAX_VALUE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(
												layout
														.createParallelGroup(
																GroupLayout.LEADING)
														.add(
																bottomFramePanel,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.add(
																txtEventStart,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.add(
																btnRemoveCurrentEvent))));

		// Sizes the frame to the layout's preferred sizes.
		pack();
	}// </editor-fold>

	private void multipleChangeListener(MouseEvent evt) {

	}

	private void multipleChange(ActionEvent evt) {
	}

	private void optionalChange(ActionEvent evt) {
		
	}

	private void btnRemoveCurrentEventActionPerformed(ActionEvent evt) {
		// getSelectedIndex is -1 when there are no tabs. The tab component check passes for tabs
		// made by update, which always sets a title label.
		int index = eventTabsPane.getSelectedIndex();
		if(index >= 0 && eventTabsPane.getTabComponentAt(index)!=null)
		{
			JPanel removable = (JPanel) eventTabsPane.getSelectedComponent();
			// This goes to the panel list directly, not through model.removeProperty. The tab
			// itself closes only if that list reports a Remove that update then handles.
			PropertyPanel removed=model.properties.removeProperty(removable);
			
			((I_ScriptEventEditorPanel)removed.getPanel()).removeAssociatedEvent();  
		}
	}

	private void updateEventTime() {
		
		// Expects three colon-separated numbers. Fewer parts throw ArrayIndexOutOfBoundsException
		// and non-digits throw NumberFormatException, both from the key handler.
		String[] tokens = txtEventStart.getText().split(":");
		
		int hrs = Integer.parseInt(tokens[0]);
		int mins = Integer.parseInt(tokens[1]);
		int secs = Integer.parseInt(tokens[2]);
		
		// Fields are not range-checked, e.g. "01:02:05" gives 3725 and "00:90:00" gives 5400.
		int newTime = (hrs*3600) + (mins * 60) + secs;
		
		// With no tab selected, the typed value is dropped and the field keeps the typed text.
		int index = eventTabsPane.getSelectedIndex();
		if(index >= 0 && eventTabsPane.getTabComponentAt(index)!=null)
		{
			JPanel removable = (JPanel) eventTabsPane.getSelectedComponent();
			// eventMap is keyed by panel object and holds only panels that implement
			// I_ScriptEventEditorPanel; any other panel gives null.
			I_ScriptEvent ise = model.eventMap.get(removable);
			
			// update only if the time is different and we can move the event
			if(newTime != slice.getTime())
			{
				// When the incident accepts the move, the panel leaves this editor, whose slice
				// time stays the same.
				if(incident.changeEventStart(ise, slice.getTime(), newTime))
				{
					model.properties.removeProperty(removable);
				}
			}
			// update actual time even if it didn't change now.
			SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
			df.setTimeZone(TimeZone.getTimeZone("GMT"));
			String eventTime = df.format(new Date( (long)(slice.getTime() * 1000)));
			// The field always returns to the slice time and not to the typed one, so a refused
			// move puts back the old text.
			txtEventStart.setText(eventTime);
		}
		
	}

	/**
	 * This method handles the observer interface with the PropertyModel.
	 *
	 * @param o is the observable that also creates the notifications.
	 * @param arg is PropertyUpdate object that is transfered to notify the
	 * GUI.
	 */
	@Override
	public void update(Observable o, Object arg) {
		// The model forwards PropertyUpdate objects from its panel list, so the cast holds for its
		// notifications.
		PropertyUpdate update = (PropertyUpdate) arg;
		final ImageIcon image = update.getPanel().getProperty().getImage();
		final String caption = update.getPanel().title();
		// Built before the type check and used as the tab component, so the tab shows the icon and
		// caption while insertTab gets a null title.
		final JLabel title = new JLabel(caption, image, SwingConstants.CENTER);
		if (update.getType() == UpdateType.Add) {
			// The position must lie from 0 to the current tab count, or insertTab throws
			// IndexOutOfBoundsException. The new tab is then selected.
			eventTabsPane.insertTab(null, null, update.getPanel().getPanel(), null, update.getPosition());
			eventTabsPane.setTabComponentAt(update.getPosition(), title);
			eventTabsPane.setSelectedIndex(update.getPosition());
			topFrame.repaint();
		} else if (update.getType() == UpdateType.Remove) {
			// Removes by component, so the model's position is not needed.
			eventTabsPane.remove(update.getPanel().getPanel());
			topFrame.repaint();
		} else if (update.getType() == UpdateType.TitleChange) {
			// The flash runs on its own thread, so its two 350 ms pauses do not hold up the caller.
			// Each change is made on the event thread on the tab that holds the panel then, as tabs
			// may be added or removed during the pauses.
			final JPanel panel = update.getPanel().getPanel();
			Runnable r = new Runnable() {
				// Shared by the first and third queued tasks. invokeLater runs tasks in the order
				// they are posted, so c is set before it is read. If the tab was gone at the first
				// step, c stays null, and a null foreground makes the tab use the pane's own
				// color.
				private Color c;
				@Override
				public void run() {
					EventQueue.invokeLater(() -> {
						int index = eventTabsPane.indexOfComponent(panel);
						if (index >= 0) {
							c = eventTabsPane.getForegroundAt(index);
							eventTabsPane.setForegroundAt(index, Color.blue);
						}
					});
					try {
						Thread.sleep(350);
					} catch (Exception e) {
					}
					EventQueue.invokeLater(() -> {
						int index = eventTabsPane.indexOfComponent(panel);
						if (index >= 0) {
							// The second step puts in the label holding the new caption, halfway
							// through the roughly 700 ms blue flash.
							eventTabsPane.setTabComponentAt(index, title);
						}
					});
					try {
						Thread.sleep(350);
					} catch (Exception e) {
					}
					EventQueue.invokeLater(() -> {
						int index = eventTabsPane.indexOfComponent(panel);
						if (index >= 0) {
							eventTabsPane.setForegroundAt(index, c);
						}
					});
				}
			};
			new Thread(r).start();
		} else {
			// Thrown on whichever thread sent the notification.
			throw new RuntimeException("UpdateType not accounted for");
		}
	}

}
