/*
 * Reads and writes two private fields of an appcompat menu presenter through reflection. Every
 * reflective failure is rethrown as an IllegalStateException that carries the cause, so callers
 * get an unchecked error instead of a checked one.
 */
package unnamed;

import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;

import java.lang.reflect.Field;

/**
 * An action menu presenter's own menu and open-submenu id, which appcompat keeps out of reach
 * (MultiplexedWrapper's popup callback for that presenter reads and sets them).
 */
public final class MenuPresenterFields {
    private MenuPresenterFields() {
    }

    public static MenuBuilder menu(BaseMenuPresenter presenter) {
        return (MenuBuilder) get(presenter, BaseMenuPresenter.class, "mMenu");
    }

    public static void setOpenSubMenuId(BaseMenuPresenter presenter, int id) {
        try {
            // Looked up on the presenter's runtime class, unlike get, so the field must be
            // declared by that exact class; getDeclaredField does not search superclasses.
            Field field = presenter.getClass().getDeclaredField("mOpenSubMenuId");
            field.setAccessible(true);
            field.setInt(presenter, id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
