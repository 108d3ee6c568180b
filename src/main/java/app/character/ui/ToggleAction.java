/*
 * Click action over a Boolean state and a BulletinHandle; modes 0 and 1 run the same code.
 */
package app.character.ui;

import app.bulletin.BulletinHandle;

/**
 * 关闭对话框的点击动作。
 * mode 0/1：将状态置为 false 并移除；其他：状态为 false 时才移除。
 */
public final class ToggleAction implements B3.a_2 {
    /**
     * Fixed at construction; PetScreen passes 0 and PetPanel passes 1.
     */
    public final int mode;
    public final Q.Y_2 state;
    public final BulletinHandle handle;

    public ToggleAction(Q.Y_2 state, BulletinHandle handle, int mode) {
        this.mode = mode;
        this.state = state;
        this.handle = handle;
    }

    @Override
    public final Object e() {
        switch (mode){
            case 0->{
                Boolean hidden = Boolean.FALSE;
                this.state.setValue(hidden);
                this.handle.remove();
                return o3.p_2.a;
            }
            case 1->{
                Boolean hidden = Boolean.FALSE;
                this.state.setValue(hidden);
                this.handle.remove();
                return o3.p_2.a;
            }
            default->{
                // The default mode casts the state value to Boolean, so a null value throws on
                // unboxing. When the value is true, nothing happens.
                if (!(Boolean) this.state.getValue()) {
                    this.handle.remove();
                }
                return o3.p_2.a;
            }
        }
    }

}
