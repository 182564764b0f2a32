package event.editor.frame;

import images.Images;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Defines the enumerated list of properties that can be displayed by the user.
 * The title is what is shown to the user and the type defines how the property functions.
 */
public enum Properties {

	/**
	 * Constant names must equal the menu item text with spaces removed, because Editor resolves
	 * menu items with valueOf. An Optional property toggles a single panel through a checkbox. A
	 * Multiple property adds a new panel on each click.
	 */
	ATMS("ATMS", PropertyTypes.Optional, loadImage(Images.getImage("ATMSEval.png"))),
	ActivityLog("Activity Log", PropertyTypes.Optional, loadImage(Images.getImage("ActivityLogEval.png"))),
	CAD("CAD", PropertyTypes.Optional, loadImage(Images.getImage("CADEval.png"))),
	Facilitator("Facilitator", PropertyTypes.Optional, loadImage(Images.getImage("FacilitatorEval.png"))),
	Radio("Radio", PropertyTypes.Optional, loadImage(Images.getImage("RadioEval.png"))),
	MaintenanceRadio("Maintenance Radio", PropertyTypes.Optional, loadImage(Images.getImage("MaintenanceRadio.png"))),
	TMTRadio("TMT Radio", PropertyTypes.Optional, loadImage(Images.getImage("TMTRadio.png"))),
	Telephone("Telephone", PropertyTypes.Optional, loadImage(Images.getImage("Telephone.png"))),
	CHPRadio("CHP Radio", PropertyTypes.Optional, loadImage(Images.getImage("CHPRadio.png"))),
	CMS("CMS",PropertyTypes.Multiple, loadImage(Images.getImage("CMSEval.png"))),
	Audio("Audio", PropertyTypes.Multiple, loadImage(Images.getImage("Audio.png"))),
	CCTV("CCTV", PropertyTypes.Multiple, loadImage(Images.getImage("CCTV.png"))),
	CADLog("CAD Log",PropertyTypes.Multiple, loadImage(Images.getImage("CAD.png"))),
	Paramics("Paramics",PropertyTypes.Multiple, loadImage(Images.getImage("Paramics.png"))),
	Tow("Tow",PropertyTypes.Multiple, loadImage(Images.getImage("Tow.png"))),
	Unit("Unit",PropertyTypes.Multiple, loadImage(Images.getImage("Unit.png"))),
	Witness("Witness",PropertyTypes.Multiple, loadImage(Images.getImage("Witness.png")));

	/**
	 * Appears as the title that the user will view
	 */
	private String title;
	/**
	 * Specifies if it is a 'Multiple' or 'Optional' panel type.
	 */
	private PropertyTypes type;
	/**
	 * The PropertyIcon is the small image that appears within the panel title.
	 */
	private ImageIcon image;

	/**
	 * Hidden Constructor for the enum types to be built.
	 *
	 * @param theTitle is the title that the user can view
	 * @param theType defines if the property can be opened multiple times or
	 * if only once.
	 * @param theImage is the small image shown with the panel title
	 */
	Properties(String theTitle,  PropertyTypes theType, ImageIcon theImage) {
		title = theTitle;
		type = theType;
		image = theImage;
	}

	/**
	 * Gets the display title, which is the that the UI can display.
	 *
	 * @return the current title.
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Gets the current type.
	 *
	 * @return a PropertyType that defines what type of property the
	 * enumerated property is.
	 */
	public PropertyTypes getType() {
		return type;
	}

	/**
	 * Gets the small image that precedes the panel title
	 * @return ImageIcon of the property panel image
	 */
	public ImageIcon getImage() {
		return image;
	}

	/**
	 * Creates the ImageIcon structure for the associated image
	 * @param url is the URL of the source image
	 */
	private static ImageIcon loadImage(URL url) {

		// The image is drawn at 80% into a canvas of the full original size. The icon keeps its
		// original dimensions and has a transparent strip on the right and bottom. A 20x20 image
		// is drawn at 16x16, leaving 4 empty pixels on each of those sides.
		double scale = 0.8;

		ImageIcon icon = new ImageIcon(url);

       //From imageicon to bufferimage
		Image img = icon.getImage();
		// An image that fails to load reports a width and height of -1. The BufferedImage
		// constructor then throws while the enum is being initialized.
		BufferedImage bi = new BufferedImage(img.getWidth(null), img
				.getHeight(null), BufferedImage.TYPE_INT_ARGB);
		Graphics g = bi.createGraphics();
		g.drawImage(img, 0, 0, (int) (img.getWidth(null) * scale) ,(int) (img.getHeight(null) * scale), null);
		g.dispose();
		//From bufferimage to ImageIcon
		return new ImageIcon(bi);
	}
}
