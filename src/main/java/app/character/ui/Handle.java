package app.character.ui;

/**
 * 角色界面事件的共同类型：LabelEvent、TextEvent 与 PetBundle。
 */
public interface Handle {
}
