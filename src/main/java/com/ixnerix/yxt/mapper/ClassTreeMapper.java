/*
 * Declares two conversions that turn either tree-level bean into a ClassTree. Each copies the
 * properties the two types share and excludes parentName, level and order.
 */
package com.ixnerix.yxt.mapper;

import com.ixnerix.yxt.bean.ChildrenLevel;
import com.ixnerix.yxt.bean.ClassTree;
import com.ixnerix.yxt.bean.ParentLevel;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper
public interface ClassTreeMapper {
    /**
     * Ignored targets are not copied from the source. The implementation passes 0 for level and
     * order and null for parentName, so callers must set them afterwards if they matter.
     */
    @Mappings({
            @Mapping(target = "parentName", ignore = true),
            @Mapping(target = "level", ignore = true),
            @Mapping(target = "order", ignore = true)
    })
    ClassTree parentLevelToClassTree(ParentLevel parentLevel);

    @Mappings({
            @Mapping(target = "parentName", ignore = true),
            @Mapping(target = "level", ignore = true),
            @Mapping(target = "order", ignore = true)
    })
    ClassTree childrenLevelToClassTree(ChildrenLevel childrenLevel);
}
