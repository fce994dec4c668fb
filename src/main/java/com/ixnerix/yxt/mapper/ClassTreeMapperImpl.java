/*
 * Converts ParentLevel and ChildrenLevel beans into ClassTree nodes by copying id, image, name,
 * pid and sort. The two methods are identical apart from their source type.
 */
package com.ixnerix.yxt.mapper;

import com.ixnerix.yxt.bean.ChildrenLevel;
import com.ixnerix.yxt.bean.ClassTree;
import com.ixnerix.yxt.bean.ParentLevel;

public class ClassTreeMapperImpl implements ClassTreeMapper {
    @Override
    public ClassTree parentLevelToClassTree(ParentLevel parentLevel) {
        // A null source gives a null node rather than an exception.
        if (parentLevel == null) {
            return null;
        } else {
            int id = 0;
            String image = null;
            String name = null;
            int pid = 0;
            int sort = 0;
            id = parentLevel.getId();
            image = parentLevel.getImage();
            name = parentLevel.getName();
            pid = parentLevel.getPid();
            sort = parentLevel.getSort();
            int level = 0;
            int order = 0;

            // Arguments are positional, and order comes before level. A ParentLevel with id 5, pid
            // 0 and sort 2 becomes ClassTree(5, image, name, 0, 2, 0, 0, null), with order 0,
            // level 0 and parentName null.
            ClassTree classTree = new ClassTree(id, image, name, pid, sort, order, level, null);
            return classTree;
        }
    }

    @Override
    public ClassTree childrenLevelToClassTree(ChildrenLevel childrenLevel) {
        // A null child bean likewise yields null.
        if (childrenLevel == null) {
            return null;
        } else {
            int id = 0;
            String image = null;
            String name = null;
            int pid = 0;
            int sort = 0;
            id = childrenLevel.getId();
            image = childrenLevel.getImage();
            name = childrenLevel.getName();
            pid = childrenLevel.getPid();
            sort = childrenLevel.getSort();
            int level = 0;
            int order = 0;

            // Uses the same argument order as the parent case, so a child with id 12, pid 5 and
            // sort 1 becomes ClassTree(12, image, name, 5, 1, 0, 0, null).
            ClassTree classTree = new ClassTree(id, image, name, pid, sort, order, level, null);
            return classTree;
        }
    }
}
