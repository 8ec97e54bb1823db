// Stand-in for UpdatePlugin's UpdateChecker: says whether an Update is newer than this app.
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

public abstract class UpdateChecker {
    public abstract boolean check(Update update) throws Exception;
}
