package event.editor.frame;

import event.editor.AudioPanel;
import event.editor.CADLogPanel;
import event.editor.CCTVPanel;
import event.editor.CHPRadioPanel;
import event.editor.CMSEvaluationPanel;
import event.editor.GenericEvaluationPanel;
import event.editor.I_ScriptEventEditorPanel;
import event.editor.MaintenanceRadioPanel;
import event.editor.ParamicsPanel;
import event.editor.TMTRadioPanel;
import event.editor.TelephonePanel;
import event.editor.TowPanel;
import event.editor.UnitPanel;
import event.editor.WitnessPanel;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;

import scriptbuilder.structures.events.I_ScriptEvent;

/**
 * PropertyModel combines both a PropertyPanels class and an enum
 * that contains all of the pre-defined class types. Additionally,
 * it ties each of the panels to the actual event objects.
 */
public class PropertyModel extends Observable implements Observer {
	
    /**
     * Package-private because Editor calls its removeProperty directly with the selected panel.
     * Its change notifications are relayed to this model's observers.
     */
    PropertyPanels properties = new PropertyPanels();
    /**
     * Every Properties constant needs an entry here, and each mapped class needs a no-argument
     * constructor, because addEventPanel instantiates the class by reflection.
     */
    private EnumMap<Properties, Class> classMap = new EnumMap<Properties, Class>(Properties.class);
    /**
     * Ties each panel to the event it edits. Only panels implementing I_ScriptEventEditorPanel get
     * an entry. Editor looks up the selected tab's event here.
     */
    public HashMap<JPanel,I_ScriptEvent> eventMap = new HashMap<JPanel,I_ScriptEvent>();

    /**
     * Sets up the model with each of the enumerated property
     * values defined. Maps that enumerated value to each of
     * the panel classes and registers the model as an observer
     * of the PropertyPanels.
     */
    public PropertyModel() {
        // All seventeen constants are mapped; the five evaluation kinds share
        // GenericEvaluationPanel.
        classMap.put(Properties.ATMS, GenericEvaluationPanel.class);
        classMap.put(Properties.ActivityLog, GenericEvaluationPanel.class);
        classMap.put(Properties.CAD, GenericEvaluationPanel.class);
        classMap.put(Properties.Facilitator, GenericEvaluationPanel.class);
        classMap.put(Properties.Radio, GenericEvaluationPanel.class);
        classMap.put(Properties.MaintenanceRadio, MaintenanceRadioPanel.class);
        classMap.put(Properties.TMTRadio, TMTRadioPanel.class);
        classMap.put(Properties.CHPRadio, CHPRadioPanel.class);
        classMap.put(Properties.Telephone, TelephonePanel.class);
        classMap.put(Properties.Audio, AudioPanel.class);
        classMap.put(Properties.CADLog, CADLogPanel.class);
        classMap.put(Properties.CCTV, CCTVPanel.class);
        classMap.put(Properties.CMS, CMSEvaluationPanel.class);
        classMap.put(Properties.Paramics, ParamicsPanel.class);
        classMap.put(Properties.Tow, TowPanel.class);
        classMap.put(Properties.Unit, UnitPanel.class);
        classMap.put(Properties.Witness, WitnessPanel.class);
        // Without this, panel additions and removals would never reach Editor.
        properties.addObserver(this);
    }

    /**
     * Tell the panels to add the requested property (if it can be) and notify
     * the view
     *
     * @param property to be added to the graphical interface
     * @param se is the event object the new panel edits
     */
    public void addEventPanel(Properties property, I_ScriptEvent se) {
        JPanel panel = null;
        try {
            // A fresh panel is created per call, so a Multiple property can have several open at
            // once.
            panel = (JPanel) classMap.get(property).newInstance();
			// The panel is added before the event is bound, so observers see it before it holds
			// the event's data.
			properties.addPropertyPanel(property, panel);
			
			if(panel instanceof I_ScriptEventEditorPanel)
			{
				// Setup the mapping between panel and object
				eventMap.put(panel, se);

				// grab the data properly
				((I_ScriptEventEditorPanel)panel).getEventObject(se);
			}			
        } catch (Exception e) {
            // Every failure lands here: a missing mapping, a failed constructor, or an error while
            // loading the event. It is only printed and the caller gets no signal; a panel
            // already added is taken out again.
            eventMap.remove(panel);
            properties.removeProperty(panel);
            System.err.println("Could not create panel of type \"" + property + "\"");
        }
    }

    /**
     * Removes the given property from the panels.
     *
     * @param property to be removed
     */
    public void removeProperty(Properties property) {
        properties.removeProperty(property);
    }

    /**
     * Handles all of the modifications that can happen in the
     * PropertyPanels class.
     *
     * @param o is the observable that notifiec of the changes.
     * @param arg is the PropertyUpdate object that has information
     * on the panel and the type of change that occured.
     */
    @Override
    public void update(Observable o, Object arg) {
        // Observable notifies only after setChanged, so the update is marked changed and then
        // relayed as received.
        setChanged();
        notifyObservers(arg);
    }

}
