/*
 * Groups a canvas view, two DrugChoice values, an AnchorInfo and an ActionModeCallback into one
 * holder with final fields, and keeps a shared table of attribute names.
 */
package app.fairy;

import app.dialog.CanvasView;

public final class ItemLoadout {
   public static final String[] attrNames;
   public final CanvasView canvasView;
   public final DrugChoice firstChoice;
   public final DrugChoice secondChoice;
   public final AnchorInfo anchorInfo;
   public final ActionModeCallback actionModeCallback;

   static {
      // The table holds 28 two-character names in a fixed order and is shared through the static
      // field.
      String[] names = new String[]{"\u6297\u98ce", "\u6297\u96f7", "\u6c14\u8840", "\u6297\u4e71", "\u547d\u4e2d", "\u53cd\u51fb", "\u8eb2\u907f", "\u66b4\u51fb", "\u6297\u6bd2", "\u6297\u820d", "\u8fde\u51fb", "\u8fde\u6570", "\u6297\u5c01", "\u6297\u5b9a", "\u654f\u6377", "\u9632\u5fa1", "\u6167\u6839", "\u653b\u51fb", "\u901f\u5ea6", "\u6297\u7269", "\u4f53\u8d28", "\u529b\u91cf", "\u81f4\u547d", "\u6297\u706b", "\u53cd\u9707", "\u6cd5\u529b", "\u51fb\u529b", "\u7a7f\u900f"};
      attrNames = names;
   }

   /**
    * Stores the five references as given, with no null checks.
    */
   public ItemLoadout(CanvasView canvasView, DrugChoice firstChoice, DrugChoice secondChoice, AnchorInfo anchorInfo, ActionModeCallback actionModeCallback) {
      this.canvasView = canvasView;
      this.firstChoice = firstChoice;
      this.secondChoice = secondChoice;
      this.anchorInfo = anchorInfo;
      this.actionModeCallback = actionModeCallback;
   }
}
