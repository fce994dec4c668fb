/*
 * Describes List<ResponseAiMedicalRecord.DataDTO.ListDTO> as a reflective ParameterizedType: raw
 * type List, one type argument, no owner type.
 */
package app.ui;

import com.ixnerix.yxt.bean.ResponseAiMedicalRecord;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class MedicalRecordListType implements ParameterizedType {
	@Override
	public final Type[] getActualTypeArguments() {
		return new Type[]{ResponseAiMedicalRecord.DataDTO.ListDTO.class};
	}

	@Override
	public final Type getOwnerType() {
		// List is a top-level type, so there is no owner.
		return null;
	}

	@Override
	public final Type getRawType() {
		return List.class;
	}
}
